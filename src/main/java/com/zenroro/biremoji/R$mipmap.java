package com.zenroro.biremoji;

/**
 * Holds no members; mipmap resources are not referenced from here.
 */
public final class R$mipmap {
}
