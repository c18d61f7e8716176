package com.zenroro.biremoji;

/**
 * Holds no members; xml resources are not referenced from here.
 */
public final class R$xml {
}
