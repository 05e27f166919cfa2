package com.tallatec.rajagiri.Retrofit.Model;

/**
 * The image of each of a poll's ten questions, keyed "1" to "10" like its answers; an empty string means none.
 */
public class PollImages extends AnswerKey {
}
