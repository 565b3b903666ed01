/*
 * Implements a_2 and H8.b_2 by passing each request as-is to a static helper: b to toFailure, c to
 * toResponse.
 */
package com.ralderel.mediaplayer;

import H8.a_2;

import x.M_2;
import x.O_2;
import x.k_2;

public final class MediaPlayerBridge implements a_2, H8.b_2 {
    @Override
    public O_2 b(k_2 request) {
        return MainActivity$onCreate$1.toFailure(request);
    }

    @Override
    public M_2 c(k_2 request) {
        return MainActivity$onCreate$1.toResponse(request);
    }
}
