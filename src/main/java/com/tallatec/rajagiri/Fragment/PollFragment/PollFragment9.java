/*
 * Fills the shared poll question page with question 9, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 9 of the poll.
 */
public class PollFragment9 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 8 is displayed as question 9 of 10 and is the index reported with each answer.
        return 8;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get9();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get9();
    }
}
