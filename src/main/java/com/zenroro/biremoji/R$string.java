package com.zenroro.biremoji;

/**
 * Holds no members; string resources are not referenced from here.
 */
public final class R$string {
}
