package com.zenroro.biremoji;

/**
 * Holds no members; drawable IDs are read through R instead.
 */
public final class R$drawable {
}
