/*
 * Fills the shared poll question page with question 5, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 5 of the poll.
 */
public class PollFragment5 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 4 is displayed as question 5 of 10 and is the index reported with each answer.
        return 4;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get5();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get5();
    }
}
