/*
 * Fills the shared poll question page with question 2, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 2 of the poll.
 */
public class PollFragment2 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 1 is displayed as question 2 of 10 and is the index reported with each answer.
        return 1;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get2();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get2();
    }
}
