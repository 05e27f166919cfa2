package com.tallatec.rajagiri.Retrofit.Model;

/**
 * A poll's ten questions in Malayalam, keyed "1" to "10" like its answers; each question page shows its own.
 */
public class PollMalayalam extends AnswerKey {
}
