package com.zenroro.biremoji;

/**
 * Holds no members; style resources are not referenced from here.
 */
public final class R$style {
}
