package com.ralderel.mediaplayer.model;

import Ec.v_2;

import F0.H_2;
import F0.e_2;
import F0.f_2;

import Pb.EnumEntries;

import U.a_2;
import U.c_2;
import U.g_2;

import app.crash.encoding.u0_2;

import z0.W;
import z0.t_2;

/**
 * Each value equals its ordinal (KARMA is 2 and 2), but getIcon and getTitle switch on ordinal,
 * and value is stored separately.
 */
public enum CommentSort {
    DATE_ASC(0),
    DATE_DESC(1),
    KARMA(2);

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = u0_2.g(values());
    private final int value;

    CommentSort(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Builds each constant's icon only once, stores it in a static field, and returns the stored
     * copy on later calls, skipping all path building.
     */
    public final f_2 getIcon() {
        f_2 movieInfo;
        // The cases follow declaration order, not value, so reordering constants changes which
        // icon each one gets.
        switch ((int) this.ordinal()) {
            case 0:
                movieInfo = c_2.z;
                // A non-null field means an earlier call already built this icon.
                if (movieInfo != null) {
                    break;
                } else {
                    e_2 builder = new e_2("Outlined.Reviews", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int blendMode = H_2.a;
                    long color;
                    // color is saved so the second path below is filled with the same colour.
                    W fill = new W(color = t_2.b);
                    v_2 pathBuilder = new v_2(1);
                    pathBuilder.n(20.0F, 2.0F);
                    pathBuilder.j(4.0F);
                    pathBuilder.g(2.9F, 2.0F, 2.0F, 2.9F, 2.0F, 4.0F);
                    pathBuilder.s(18.0F);
                    pathBuilder.m(4.0F, -4.0F);
                    pathBuilder.k(14.0F);
                    pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.r(4.0F);
                    pathBuilder.g(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
                    pathBuilder.f();
                    pathBuilder.n(20.0F, 16.0F);
                    pathBuilder.j(5.17F);
                    pathBuilder.l(4.0F, 17.17F);
                    pathBuilder.r(4.0F);
                    pathBuilder.k(16.0F);
                    pathBuilder.r(16.0F);
                    pathBuilder.f();
                    e_2.a(builder, pathBuilder.y, fill, 1.0F, 1.0F);
                    W fill1 = new W(color);
                    v_2 pathBuilder1 = new v_2(1);
                    pathBuilder1.n(12.0F, 15.0F);
                    pathBuilder1.m(1.57F, -3.43F);
                    pathBuilder1.m(3.43F, -1.57F);
                    pathBuilder1.m(-3.43F, -1.57F);
                    pathBuilder1.m(-1.57F, -3.43F);
                    pathBuilder1.m(-1.57F, 3.43F);
                    pathBuilder1.m(-3.43F, 1.57F);
                    pathBuilder1.m(3.43F, 1.57F);
                    pathBuilder1.f();
                    e_2.a(builder, pathBuilder1.y, fill1, 1.0F, 1.0F);
                    // Stored before returning so the next call takes the early break above.
                    movieInfo = builder.b();
                    c_2.z = movieInfo;
                    break;
                }
            case 1:
                // Same pattern as case 0, with its own static field, so the three icons are cached
                // independently.
                movieInfo = g_2.z;
                if (movieInfo != null) {
                    break;
                } else {
                    e_2 builder = new e_2("Outlined.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int blendMode = H_2.a;
                    W fill = new W(t_2.b);
                    v_2 pathBuilder = new v_2(1);
                    pathBuilder.n(19.0F, 4.0F);
                    pathBuilder.k(-1.0F);
                    pathBuilder.r(2.0F);
                    pathBuilder.k(-2.0F);
                    pathBuilder.s(2.0F);
                    pathBuilder.j(8.0F);
                    pathBuilder.r(2.0F);
                    pathBuilder.j(6.0F);
                    pathBuilder.s(2.0F);
                    pathBuilder.j(5.0F);
                    pathBuilder.g(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                    pathBuilder.l(3.0F, 20.0F);
                    pathBuilder.h(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.k(14.0F);
                    pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.r(6.0F);
                    pathBuilder.g(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
                    pathBuilder.f();
                    pathBuilder.n(19.0F, 20.0F);
                    pathBuilder.j(5.0F);
                    pathBuilder.r(10.0F);
                    pathBuilder.k(14.0F);
                    pathBuilder.r(20.0F);
                    pathBuilder.f();
                    pathBuilder.n(19.0F, 8.0F);
                    pathBuilder.j(5.0F);
                    pathBuilder.r(6.0F);
                    pathBuilder.k(14.0F);
                    pathBuilder.r(8.0F);
                    pathBuilder.f();
                    pathBuilder.n(9.0F, 14.0F);
                    pathBuilder.j(7.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(14.0F);
                    pathBuilder.f();
                    pathBuilder.n(13.0F, 14.0F);
                    pathBuilder.k(-2.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(14.0F);
                    pathBuilder.f();
                    pathBuilder.n(17.0F, 14.0F);
                    pathBuilder.k(-2.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(14.0F);
                    pathBuilder.f();
                    pathBuilder.n(9.0F, 18.0F);
                    pathBuilder.j(7.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(18.0F);
                    pathBuilder.f();
                    pathBuilder.n(13.0F, 18.0F);
                    pathBuilder.k(-2.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(18.0F);
                    pathBuilder.f();
                    pathBuilder.n(17.0F, 18.0F);
                    pathBuilder.k(-2.0F);
                    pathBuilder.s(-2.0F);
                    pathBuilder.k(2.0F);
                    pathBuilder.r(18.0F);
                    pathBuilder.f();
                    e_2.a(builder, pathBuilder.y, fill, 1.0F, 1.0F);
                    movieInfo = builder.b();
                    g_2.z = movieInfo;
                    break;
                }
            case 2:
                // Same pattern again, cached in its own field.
                movieInfo = a_2.A;
                if (movieInfo != null) {
                    break;
                } else {
                    e_2 builder = new e_2("Outlined.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int blendMode = H_2.a;
                    W fill = new W(t_2.b);
                    v_2 pathBuilder = new v_2(1);
                    pathBuilder.n(12.0F, 21.35F);
                    pathBuilder.m(-1.45F, -1.32F);
                    pathBuilder.g(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                    pathBuilder.g(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                    pathBuilder.h(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                    pathBuilder.g(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                    pathBuilder.g(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                    pathBuilder.h(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                    pathBuilder.l(12.0F, 21.35F);
                    pathBuilder.f();
                    e_2.a(builder, pathBuilder.y, fill, 1.0F, 1.0F);
                    movieInfo = builder.b();
                    a_2.A = movieInfo;
                    break;
                }
            // Unreachable while there are exactly three constants, since the cases cover ordinals
            // 0 to 2.
            default:
                throw new Hb.f_2(0);
        }
        return movieInfo;
    }

    /**
     * Labels also follow ordinal. A new constant needs a case here and in getIcon, or it reaches
     * default and throws.
     */
    public final String getTitle() {
        String nicename;
        switch ((int) this.ordinal()) {
            case 0:
                nicename = "Newest First";
                break;
            case 1:
                nicename = "Oldest First";
                break;
            case 2:
                nicename = "Likes";
                break;
            default:
                throw new Hb.f_2(0);
        }
        return nicename;
    }

    /**
     * Returns the number passed to the constructor. It is unaffected by reordering constants,
     * unlike getIcon and getTitle.
     */
    public final int getValue() {
        return this.value;
    }
}
