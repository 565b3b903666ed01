package com.ralderel.mediaplayer.model

// Request object to create a new comment
class CommentCreationRequest( var postID : Int, var content: String, var parent: Int?)
