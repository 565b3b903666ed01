/*
 * Suspending operations on stored reported users: read all, insert one, remove one, or clear them.
 * Each takes a Kotlin continuation and returns Object, the suspend-call convention.
 */
package com.ralderel.mediaplayer.persistence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.ralderel.mediaplayer.model.UserReport;

import java.util.List;

public interface UserReportDao {

    Object getReportedUsers(Continuation<? super List<UserReport>> cont);

    Object insertUserId(UserReport reportedUser, Continuation<? super Unit> cont);

    Object nukeTable(Continuation<? super Unit> cont);

    Object removeReportedUser(UserReport reportedUser, Continuation<? super Unit> cont);
}
