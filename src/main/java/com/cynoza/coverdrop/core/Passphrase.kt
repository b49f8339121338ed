/*
 * Makes random passphrases by drawing PASSPHRASE_WORD_COUNT words from WORD_LIST with
 * SecureRandom. The private store derives its key from these words joined by single spaces, so at
 * unlock the exact words, their order and their spelling must match.
 */
package com.cynoza.coverdrop.core

import java.security.SecureRandom

/** The words that passphrases are made of: 256 of them, so each word adds 8 bits. */
val WORD_LIST = """
    acid acorn actor adult agent alarm album alert alley amber angle ankle apple apron arena armor
    arrow aspen atlas attic audio award bacon badge bagel baker banjo baron basil basin batch beach
    beard berry bison blade blank blaze blend blimp bloom board boat bonus booth bread brick bride
    broom brush bunny cabin cable cadet camel candy canoe cargo carol cedar chalk charm chess chief
    chili cider cigar civic clamp cliff clock cloud clown coach cobra cocoa comet coral couch crane
    crate crown cubic cycle daisy dance delta denim depot diary disco dodge dough dozen drama dress
    drift drum eagle easel ebony elbow elder ember emoji envoy epoch fable fairy falcon fancy fence
    ferry fiber field flame flask fleet flute focus foggy forge fossil frame frost fruit fudge gamer
    gecko ghost giant ginger glass globe glove grape gravy guide guitar habit hammer harbor hazel
    heart hedge hobby honey hotel human igloo image index iris ivory jacket jelly jewel joker judge
    juice kayak kebab kettle kiosk koala label ladder lemon lever lilac linen llama lobby lotus
    lunar lyric magic mango maple marsh medal melon metal mimic mint mocha motor mural music nacho
    navy nectar noble noodle north novel nylon oasis ocean olive omega onion opera orbit otter oven
    owner paddle panda paper pasta peach pearl pedal pepper piano pilot pixel pizza plaza poem polar
    poppy prism pulse quail query quilt radar radio raven relay ridge river robin rocket rodeo royal
    ruby saddle salad salsa sauna scarf scout shelf shore silk siren sketch skunk slate sloth smile
    snack solar
""".trim().split(Regex("\\s+"))

/**
 * Changing this affects only newly generated passphrases; each word adds log2 of the list size in
 * bits.
 */
const val PASSPHRASE_WORD_COUNT = 5

/**
 * Equality compares the word lists in order.
 */
data class Passphrase(val words: List<String>) {
    companion object {
        /**
         * One SecureRandom shared by every generate call.
         */
        private val random = SecureRandom()

        /**
         * Each draw is independent and uniform over indices 0 until WORD_LIST.size, so a word can
         * repeat within one passphrase.
         */
        fun generate() = Passphrase(List(PASSPHRASE_WORD_COUNT) { WORD_LIST[random.nextInt(WORD_LIST.size)] })
    }
}
