/*
 * Fills the shared poll question page with question 3, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 3 of the poll.
 */
public class PollFragment3 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 2 is displayed as question 3 of 10 and is the index reported with each answer.
        return 2;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get3();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get3();
    }
}
