package com.zalrevex.composeqr;

public final class BuildConfig {
}
