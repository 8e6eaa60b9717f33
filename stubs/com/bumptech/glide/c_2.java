// Stand-in for an R8-merged helper class in Glide's package, written for this project: a caught
// throwable becomes a failed Kotlin result.
package com.bumptech.glide;

import results.ResultFactory;

public final class c_2 {
    private c_2() {
    }

    public static Object a(Throwable failure) {
        return ResultFactory.failure(failure);
    }
}
