package com.zenroro.biremoji;

/**
 * Holds no members; layouts are set by numeric ID instead.
 */
public final class R$layout {
}
