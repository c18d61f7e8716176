package com.zenroro.biremoji;

/**
 * Holds no members; raw videos are addressed by numeric ID.
 */
public final class R$raw {
}
