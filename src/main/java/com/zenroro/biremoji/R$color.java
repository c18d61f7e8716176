package com.zenroro.biremoji;

/**
 * Holds no members; color IDs are read through R instead.
 */
public final class R$color {
}
