/*
 * Fills the shared poll question page with question 8, in English and Malayalam.
 */
package com.tallatec.rajagiri.Fragment.PollFragment;

import com.tallatec.rajagiri.Retrofit.Model.PollEnglish;
import com.tallatec.rajagiri.Retrofit.Model.PollMalayalam;

/**
 * Question 8 of the poll.
 */
public class PollFragment8 extends PollQuestionFragment {

    @Override
    int getPage() {
        // Index 7 is displayed as question 8 of 10 and is the index reported with each answer.
        return 7;
    }

    @Override
    String getQuestion(PollEnglish english) {
        return english.get8();
    }

    @Override
    String getQuestion(PollMalayalam malayalam) {
        return malayalam.get8();
    }
}
