/*
 * Fills the shared poll question page with question 6, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 6 of the poll.
 */
public class PollFragment6 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 5 is displayed as question 6 of 10 and is the index reported with each answer.
        return 5;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get6();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get6();
    }
}
