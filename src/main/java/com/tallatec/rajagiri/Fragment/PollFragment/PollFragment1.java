/*
 * Fills the shared poll question page with question 1, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 1 of the poll.
 */
public class PollFragment1 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 0 is displayed as question 1 of 10 and is the index reported with each answer.
        return 0;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get1();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get1();
    }
}
