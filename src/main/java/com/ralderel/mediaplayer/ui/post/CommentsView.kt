/*
 * Renders a post's comment thread in Compose from the LiveData fields of a CommentViewModel, which
 * drive both the list and a set of confirmation dialogs. CommentsView observes that state, asks
 * for the next page when the list reaches its end, and animates between the comment list and a
 * comment editor. CommentListView lays out the top-level comments and, through the recursive
 * commentReplyItems helper, the replies of every comment held in a shared expanded set. Each row
 * is a CommentRowView whose buttons report taps upward as callbacks, so every view-model call in
 * this file is made inside CommentsView.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.ChatBubbleOutline
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.extensions.timeAgoString
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.model.CommentSort
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * Screen-level composable; the view model defaults to the Hilt-provided instance, and the editor
 * flag plus the view-model fields decide which dialogs and which pane are shown.
 */
@Composable
fun CommentsView(
  modifier: Modifier = Modifier,
  commentsViewModel: CommentViewModel = hiltViewModel()
) {

  // Each observeAsState turns a LiveData into Compose State, so a value set by the view model
  // recomposes this function; these stay null until the LiveData holds a value.
  val response = commentsViewModel.commentsResponse.observeAsState()
  val commentData = commentsViewModel.commentData.observeAsState()
  commentsViewModel.isRefreshing.observeAsState(initial = false)

  // The list state is created here, above AnimatedContent, so the scroll position survives while
  // the editor replaces the list and the list is later composed again.
  val listState = rememberLazyListState()
  val reportingComment = commentsViewModel.reportingComment.observeAsState()
  // Saveable, so the success dialog and the editor stay open across configuration changes; which
  // comment they concern is held in the view model.
  var showingReportCommentSuccess by rememberSaveable { mutableStateOf(value = false) }
  var showingCreateComment by rememberSaveable { mutableStateOf(value = false) }
  val showingDeleteCommentSuccess = commentsViewModel.deletingComment.observeAsState()
  val newCommentParent = commentsViewModel.newCommentParent.observeAsState()
  val editingComment = commentsViewModel.editingComment.observeAsState()

  // Back only closes the editor while it is shown; at other times the back press is left to other
  // handlers.
  BackHandler(enabled = showingCreateComment) {
    showingCreateComment = false
  }

  // The derived state only notifies readers when the end-of-list result changes, not on every
  // scroll offset.
  val endOfList = remember { derivedStateOf { listState.isScrolledToTheEnd() } }
  // Compares the index of the last loaded comment with the total: to = 20 and total = 45 gives
  // true, to = 45 gives false, and the value stays null until a first response arrives.
  val moreCommentsAvailable by remember {
    derivedStateOf {
      response.value?.let { it.to < it.total }
    }
  }

  // Load the next page once the list has been scrolled to the end
  LaunchedEffect(endOfList.value) {
    // The effect also restarts when endOfList turns false, so the check is repeated here and a
    // page is requested only on the move onto the end.
    if (listState.isScrolledToTheEnd()) {
      commentsViewModel.loadNextCommentsPage()
    }
  }
  // reportingComment holds the comment whose report or unblock is pending; clearing it removes
  // whichever of these dialogs are showing.
  reportingComment.value?.let {
    // A blocked comment gets an unblock prompt instead of a report prompt; the only action button
    // on a blocked row leads here.
    if (it.blocked) {
      AlertDialog(
        onDismissRequest = { commentsViewModel.reportingComment.value = null },
        confirmButton = {
          TextButton(
            onClick = {
              commentsViewModel.undoReportUser(it.userId)
              commentsViewModel.reportingComment.value = null
            }
          ) {
            Text("Unblock")
          }
        },
        dismissButton = {
          Button(
            onClick = { commentsViewModel.reportingComment.value = null }
          ) {
            Text("Cancel")
          }
        },
        title = {
          Text("Unblock ${it.author}?")
        },
        text = {
          Text("Their comments will appear again")
        }
      )
    } else {
      // Confirming a report does not clear reportingComment, so this dialog stays composed and the
      // success dialog below is drawn over it; both disappear once OK, Undo or dismissal clears
      // the field.
      AlertDialog(
        onDismissRequest = { commentsViewModel.reportingComment.value = null },
        confirmButton = {
          TextButton(
            onClick = {
              commentsViewModel.reportUser(it.userId)
              showingReportCommentSuccess = true
            }
          ) {
            Text("Report")
          }
        },
        dismissButton = {
          Button(
            onClick = { commentsViewModel.reportingComment.value = null }
          ) {
            Text("Cancel")
          }
        },
        title = {
          Text("Report Comment")
        },
        text = {
          Text("Report this content and block ${it.author} ?")
        }
      )
      // Undo passes the same user id to undoReportUser, reversing the report that was just
      // confirmed.
      if (showingReportCommentSuccess) {
        AlertDialog(
          onDismissRequest = {
            showingReportCommentSuccess = false
            commentsViewModel.reportingComment.value = null
          },
          confirmButton = {
            Button(
              onClick = {
                showingReportCommentSuccess = false
                commentsViewModel.reportingComment.value = null
              }
            ) {
              Text("OK")
            }
          },
          dismissButton = {
            TextButton(
              onClick = {
                commentsViewModel.undoReportUser(it.userId)
                showingReportCommentSuccess = false
                commentsViewModel.reportingComment.value = null
              }
            ) {
              Text("Undo")
            }
          },
          title = {
            Text("Comment has been reported")
          },
          text = {
            Text("${it.author} has been reported and will no longer appear in your comments")
          }
        )
      }
    }

  }
  // deletingComment is set by a row's delete tap and only asks for confirmation; deleteComment
  // runs with that comment's id on Delete, and every path out of the dialog clears the field.
  showingDeleteCommentSuccess.value?.let {
    AlertDialog(
      onDismissRequest = { commentsViewModel.deletingComment.value = null },
      confirmButton = {
        TextButton(
          onClick = {
            commentsViewModel.deleteComment(it.id)
            commentsViewModel.deletingComment.value = null
          }
        ) {
          Text("Delete")
        }
      },
      dismissButton = {
        Button(
          onClick = { commentsViewModel.deletingComment.value = null }
        ) {
          Text("Cancel")
        }
      },
      title = {
        Text("Delete Comment")
      },
      text = {
        Text("Are you sure you want to delete this comment?")
      }
    )
  }
  Column(
    modifier = modifier
  ) {
    // Inside the content lambda the showCreate parameter is used rather than the outer flag, so
    // the outgoing pane keeps rendering its old state during the transition; SizeTransform without
    // clipping lets content draw past the bounds while the size animates.
    AnimatedContent(
      targetState = showingCreateComment,
      // The editor slides in from below and the list from above, each fading in while the other
      // slides out the opposite way.
      transitionSpec = {
        if (targetState) {
          (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
        } else {
          (slideInVertically { -it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
        }.using(SizeTransform(clip = false))
      },
      label = ""
    ) { showCreate ->
      if (showCreate) {
        // Arguments are given by position: modifier, a callback that closes the editor, the reply
        // parent and the comment being edited as currently held by the view model, and a callback
        // that posts the text.
        CreateCommentView(
          Modifier.padding(horizontal = 8.dp),
          { showingCreateComment = false },
          newCommentParent.value,
          editingComment.value,
          { content ->
            commentsViewModel.postContent(content)
            // The editor closes right after postContent is called, without waiting for any result.
            showingCreateComment = false
          }
        )
      } else {
        // Reply, edit and add each set view-model state and then open the same editor; delete and
        // report only set the field that shows the matching dialog above.
        CommentListView(
          data = commentData,
          listState = listState,
          moreCommentsAvailable = moreCommentsAvailable,
          sortChanged = { commentsViewModel.sortComments(it) },
          voteTapped = { commentsViewModel.voteComment(it.id) },
          replyTapped = {
            commentsViewModel.setParentComment(it)
            showingCreateComment = true
          },
          editTapped = {
            commentsViewModel.setEditingComment(it)
            showingCreateComment = true
          },
          deleteTapped = { commentsViewModel.deletingComment.value = it },
          reportTapped = { commentsViewModel.reportingComment.value = it },
          addCommentTapped = {
            commentsViewModel.setCreateComment()
            showingCreateComment = true
          }
        )
      }
    }
  }
}

/**
 * Takes the comments as State rather than as a plain list, so the value is read here; a null value
 * means nothing has loaded yet.
 */
@Composable
private fun CommentListView(
  modifier: Modifier = Modifier,
  data: State<List<Comment>?>,
  listState: LazyListState,
  moreCommentsAvailable: Boolean?,
  sortChanged: (CommentSort) -> Unit,
  voteTapped: (Comment) -> Unit,
  replyTapped: (Comment) -> Unit,
  editTapped: (Comment) -> Unit,
  deleteTapped: (Comment) -> Unit,
  reportTapped: (Comment) -> Unit,
  addCommentTapped: () -> Unit
) {
  // The expanded set starts with every top-level comment plus whatever allReplies() returns for
  // each, so all threads begin open; it is rebuilt whenever a new list instance arrives, which
  // resets any collapsing.
  val expandedItems = remember(data.value) {
    data.value?.let { comments ->
      val replies = comments.map { it.allReplies() }.flatten()
      // A SnapshotStateList, so adding or removing a comment recomposes the LazyColumn that reads
      // it.
      SnapshotStateList<Comment>().apply {
        addAll(data.value!! + replies)
      }
    }
  }
    Column(
      modifier = modifier
    ) {
      // weight(1f) gives the list all height left over after the action bar, keeping the bar at
      // the bottom while the list scrolls.
      LazyColumn(
        modifier = Modifier
          .weight(1f)
          .testTag(tag = "comment_list"),
        state = listState
      ) {
        data.value?.let { comments ->
          comments.filter { item -> !item.blocked }
          comments.forEach { comment ->
              item(key = comment.id) {
                // bodyTapped toggles membership in the expanded set: removing a comment hides its
                // replies, and adding it back shows them again.
                CommentRowView(
                  comment = comment,
                  voteTapped = voteTapped,
                  replyTapped = replyTapped,
                  editTapped = editTapped,
                  deleteTapped = deleteTapped,
                  reportTapped = reportTapped,
                  bodyTapped = { tapped ->
                    expandedItems?.let { items ->
                      if (items.contains(tapped)) items.remove(tapped) else items.add(tapped)
                    }
                  }
                )
              }
              // Only a comment in the expanded set contributes reply items, and they are placed
              // directly after its own row.
              expandedItems?.let { items ->
                if (items.contains(comment)) {
                  // Passing this hands the helper the LazyColumn's LazyListScope so it can add
                  // items; the end padding keeps replies off the right edge.
                  commentReplyItems(
                    Modifier.padding(end = 8.dp),
                    this, comment, items, voteTapped, replyTapped, editTapped, deleteTapped, reportTapped
                  ) { tapped ->
                    if (items.contains(tapped)) items.remove(tapped) else items.add(tapped)
                  }
                }
              }
            }
          // A trailing spinner shows while to < total; scrolling onto it also makes endOfList
          // true, which loads the next page.
          item {
            if (moreCommentsAvailable == true) {
              CircularProgressIndicator(
                strokeWidth = 1.dp,
                modifier = Modifier.padding(16.dp)
              )
            }
          }
        } ?: kotlin.run {
          // Before the first comments arrive, the list consists of this single loading item.
          item(key = "LoadingIndicator") {
            CircularProgressIndicator(
              strokeWidth = 1.dp,
              modifier = Modifier.padding(16.dp)
            )
          }
        }
      }
      // The elevated surface separates the fixed action bar from the list scrolling above it.
      Surface(
        tonalElevation = 4.dp,
        shadowElevation = 4.dp
      ) {
        Column {
          ActionRow(sortChanged, addCommentTapped = addCommentTapped)
        }
      }
  }
}

/**
 * Not a composable: it runs inside the LazyColumn builder and adds one item per reply, depth
 * first, so a reply's own replies follow it directly. Indentation grows with depth: first-level
 * rows get the caller's end padding plus 8dp at the start, second-level rows 16dp, third-level
 * rows 24dp.
 */
fun commentReplyItems(
  modifier: Modifier,
  scope: LazyListScope,
  comment: Comment,
  replies: SnapshotStateList<Comment>?,
  voteTapped: (Comment) -> Unit,
  replyTapped: (Comment) -> Unit,
  editTapped: (Comment) -> Unit,
  deleteTapped: (Comment) -> Unit,
  reportTapped: (Comment) -> Unit,
  bodyTapped: (Comment) -> Unit
) {
  comment.replies.forEach { reply ->
    scope.item(key = "reply-${reply.id}") {
      CommentRowView(
        comment = reply,
        modifier = modifier.padding(start = 8.dp),
        voteTapped = voteTapped,
        replyTapped = replyTapped,
        editTapped = editTapped,
        deleteTapped = deleteTapped,
        reportTapped = reportTapped,
        bodyTapped = bodyTapped
      )
    }
    // Recursion only enters a reply that is in the expanded set and has children; each level adds
    // another 8dp of start padding to the modifier.
    if (replies != null && replies.contains(reply) && reply.replies.isNotEmpty()) {
      commentReplyItems(modifier.padding(start = 8.dp), scope, reply, replies, voteTapped, replyTapped, editTapped, deleteTapped, reportTapped, bodyTapped)
    }
  }
}

/**
 * One comment row, switching between a detailed layout with avatar, body and actions and a compact
 * one-line summary.
 */
@Composable
fun CommentRowView(
  comment: Comment,
  modifier: Modifier = Modifier,
  voteTapped: (Comment) -> Unit,
  replyTapped: (Comment) -> Unit,
  editTapped: (Comment) -> Unit,
  deleteTapped: (Comment) -> Unit,
  reportTapped: (Comment) -> Unit,
  bodyTapped: (Comment) -> Unit
) {
  // This flag only switches this row between its compact and detailed layout. Which replies are
  // listed is governed separately by the expanded set, and a tap flips both. Both start open.
  var commentExpanded by rememberSaveable { mutableStateOf(value = true) }
  // The signed-in user is only used to decide whether the owner actions (edit and delete) are
  // shown.
  val user = LocalAccountViewModel.current.user
  // A tap flips this row's layout and reports the comment to bodyTapped. IntrinsicSize.Min gives
  // the row a definite height, so the divider's fillMaxHeight matches the content.
  Row(
    modifier = modifier
      .clickable {
        commentExpanded = !commentExpanded
        bodyTapped.invoke(comment)
      }
      .animateContentSize()
      .height(IntrinsicSize.Min)
  ) {
    // A non-zero parent marks a reply, which gets a thin vertical bar to show nesting.
    if (comment.parent != 0) {
      HorizontalDivider(
        modifier = Modifier
          .padding(horizontal = 8.dp, vertical = 4.dp)
          .fillMaxHeight()
          .width(3.dp)
      )
    }
    if (commentExpanded) {
      Column {
        // A blocked author, or a missing avatarUrl, shows the blocked drawable; the placeholder is
        // used while loading and on failure.
        AsyncImage(
          model = if (comment.blocked) R.drawable.ic_blocked else (comment.avatarUrl ?: R.drawable.ic_blocked),
          contentDescription = comment.author,
          modifier = Modifier
            .padding(vertical = 4.dp)
            .padding(end = 8.dp)
            .height(50.dp)
            .width(50.dp),
          placeholder = painterResource(R.drawable.avatar_placeholder),
          error = painterResource(R.drawable.avatar_placeholder),
          contentScale = ContentScale.Crop
        )
        // Active memberships are grouped in threes; 7 active gives rows of 3, 3 and 1, each 50dp
        // wide to line up under the avatar.
        val memberships by remember(comment.memberships) {
          derivedStateOf {
            comment.memberships.filter { it.isActive }
              .chunked(3)
          }
        }
        memberships.forEach { membershipRow ->
          Row(
            modifier = Modifier
              .width(50.dp)
              .height(25.dp)
          ) {
            membershipRow.forEach { membership ->
              AsyncImage(
                model = membership.icon,
                contentDescription = membership.name,
                modifier = Modifier.size(16.dp)
              )
            }
          }
        }
      }
    }
    Column {
      // Collapsed rows have a fixed 40dp header so they keep a uniform height; expanded rows cap
      // it at 40dp.
      Row(
        modifier = if (commentExpanded) Modifier.heightIn(max = 40.dp) else {
          Modifier.height(40.dp)
        },
        verticalAlignment = Alignment.Top
      ) {
        Text(
          comment.author,
          modifier = Modifier
            .widthIn(max = 180.dp)
            .padding(end = 8.dp)
            .alignByBaseline(),
          fontWeight = FontWeight.SemiBold,
          maxLines = 2,
          style = AppTypography.bodyMedium
        )
        // The numeric font size of labelSmall is reused as dp so the arrow roughly matches the
        // karma text; the 3dp offset lowers it toward the baseline.
        Icon(
          Icons.Rounded.ArrowUpward,
          contentDescription = "Karma",
          modifier = Modifier
            .size(AppTypography.labelSmall.fontSize.value.dp)
            .offset(y = 3.dp)
            .alignByBaseline(),
          tint = MaterialTheme.colorScheme.onSurface_low_opacity
        )
        Text(
          comment.karma.toString(),
          modifier = Modifier.alignByBaseline(),
          color = MaterialTheme.colorScheme.onSurface_low_opacity,
          style = AppTypography.labelSmall
        )
        Spacer(modifier = Modifier.weight(1f))
        // Expanded rows show the comment's age; collapsed rows show the direct reply count
        // (replies.size, not nested replies) and an expand icon.
        if (commentExpanded) {
          Text(
            text = comment.dateGmt.timeAgoString(),
            modifier = Modifier.alignByBaseline(),
            color = MaterialTheme.colorScheme.onSurface_low_opacity,
            style = AppTypography.labelSmall
          )
        } else {
          if (comment.replies.isNotEmpty()) {
            Text(
              comment.replies.size.toString(),
              modifier = Modifier.padding(horizontal = 8.dp),
              color = MaterialTheme.colorScheme.onSurface_low_opacity,
              style = AppTypography.labelLarge
            )
          }
          Icon(
            Icons.Rounded.ExpandMore,
            contentDescription = "Karma",
            modifier = Modifier.size(AppTypography.labelLarge.fontSize.value.dp),
            tint = MaterialTheme.colorScheme.onSurface_low_opacity
          )
        }
      }
      if (commentExpanded) {
        if (!comment.blocked) {
          // When a parent author name is present, the body is prefixed with "@name " in the
          // primary color under a "reply" annotation. It is remembered on the content, the name
          // and the color, so a theme change rebuilds it.
          comment.parentAuthorName?.let { parentAuthorId ->
            val colorScheme = MaterialTheme.colorScheme
            val replyText = remember(comment.content, parentAuthorId, colorScheme.primary) {
              buildAnnotatedString {
                pushStringAnnotation(tag = "reply", annotation = parentAuthorId)
                withStyle(style = SpanStyle(color = colorScheme.primary)) {
                  append("@")
                  append(parentAuthorId)
                  append(" ")
                }
                pop()
                append(comment.content)
              }
            }
            Text(
              text = replyText,
              modifier = Modifier.padding(bottom = 8.dp),
              style = AppTypography.bodyMedium
            )
          } ?: kotlin.run {
            Text(comment.content, style = AppTypography.bodyMedium)
          }
        } else {
          // A blocked comment shows placeholder text instead of its content, but still gets the
          // action row.
          Text("Redacted", style = AppTypography.bodyMedium)
        }
        // Owner status compares the signed-in user's id with the comment's userId.
        CommentActionsRow(
          isUser = user?.id == comment.userId,
          isBlocked = comment.blocked,
          voteTapped = { voteTapped(comment) },
          replyTapped = { replyTapped(comment) },
          editTapped = { editTapped(comment) },
          deleteTapped = { deleteTapped(comment) },
          reportTapped = { reportTapped(comment) }
        )
      }
    }
  }
}

/**
 * The three button sets are mutually exclusive, and the blocked case is checked before the owner
 * case.
 */
@Composable
private fun CommentActionsRow(
  modifier: Modifier = Modifier, isUser: Boolean, isBlocked: Boolean,
  voteTapped: () -> Unit,
  replyTapped: () -> Unit,
  editTapped: () -> Unit,
  deleteTapped: () -> Unit,
  reportTapped: () -> Unit
  ) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // The weighted spacer pushes all buttons to the trailing edge.
    Spacer(modifier = Modifier.weight(1f))
    // The single button on a blocked comment goes through reportTapped; CommentsView then sees a
    // blocked comment and shows the unblock dialog.
    if (isBlocked) {
      IconButton(
        onClick = reportTapped
      ) {
        Icon(Icons.Rounded.Block, contentDescription = "Unblock User")
      }
    } else if (isUser) {
      IconButton(
        onClick = editTapped
      ) {
        Icon(Icons.Rounded.Edit, contentDescription = "Edit")
      }
      IconButton(
        onClick = deleteTapped
      ) {
        Icon(Icons.Rounded.Delete, contentDescription = "Delete")
      }
    } else {
      IconButton(
        onClick = replyTapped
      ) {
        Icon(Icons.Rounded.ChatBubbleOutline, contentDescription = "Reply")
      }
      IconButton(
        onClick = voteTapped
      ) {
        Icon(Icons.Rounded.ThumbUp, contentDescription = "Vote")
      }
      IconButton(
        onClick = reportTapped
      ) {
        Icon(Icons.Rounded.Flag, contentDescription = "Report")
      }
    }
  }
}
/**
 * Bottom bar holding the add-comment button and the sort menu.
 */
@Composable
fun ActionRow(
  sortChanged: (CommentSort) -> Unit,
  addCommentTapped: () -> Unit
) {

  Row(
    modifier = Modifier
      .fillMaxWidth(fraction = 1.0f)
      .padding(top = 4.dp),
    horizontalArrangement = Arrangement.SpaceAround
  ) {
    Button(
      onClick = addCommentTapped
    ) {
      Text(
        text = "Add Comment"
      )
    }
    // Plain remember, so an open menu closes when the activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    Box(
      modifier = Modifier.wrapContentSize(Alignment.TopStart)
    ) {
      IconButton(
        onClick = { expanded = true }
      ) {
        Icon(Icons.Rounded.FilterList, contentDescription = "Sort")
      }
      DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
      ) {
        // One entry per CommentSort constant, in declaration order and labelled with the enum
        // name; choosing one calls sortChanged and closes the menu.
        CommentSort.values().forEach { sort ->
          DropdownMenuItem(
            text = { Text(sort.name) },
            onClick = {
              sortChanged(sort)
              expanded = false
            },
            trailingIcon = {
              Icon(Icons.Rounded.SwapVert, contentDescription = sort.name)
            }
          )
          // A divider follows every entry, including the last.
          HorizontalDivider()
        }
      }
    }
  }
}
