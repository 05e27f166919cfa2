package com.tallatec.rajagiri.Retrofit.Model;

/**
 * A poll's ten questions in English, keyed "1" to "10" like its answers; each question page shows its own.
 */
public class PollEnglish extends AnswerKey {
}
