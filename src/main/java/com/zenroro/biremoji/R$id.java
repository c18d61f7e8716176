package com.zenroro.biremoji;

/**
 * Holds no members; the activities read view IDs through R.
 */
public final class R$id {
}
