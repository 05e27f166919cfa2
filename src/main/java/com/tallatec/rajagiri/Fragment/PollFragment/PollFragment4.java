/*
 * Fills the shared poll question page with question 4, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 4 of the poll.
 */
public class PollFragment4 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 3 is displayed as question 4 of 10 and is the index reported with each answer.
        return 3;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get4();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get4();
    }
}
