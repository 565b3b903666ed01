package com.ralderel.mediaplayer.model

// Request object for updating the content of a comment
class CommentEditRequest(var commentID : Int, var content: String)
