package com.example.win.koo.authors;

import com.example.win.koo.AppTest;

/** What the authors' tests share: the seeded users, lists, texts, taps and store records. */
abstract class AuthorsTest extends AppTest {
    /** 书友小明 (10001): a reader, follows both authors. */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";
    /** 小红 (10002): a reader, follows 林晓作家 but not 老周说书. */
    static final String HONG = "9103c8c82514f39d8360c7430c4ee557";
    /** 林晓作家 (10003): an author (book 5007), one topic, questions 1, 2 open and 3, 4 answered. */
    static final String LINXIAO = "f5dffc111454b227fbcdf36178dfe6ac";
    /** 老周说书 (10004): an author (book 5005), no topics, question 5 open. */
    static final String LAOZHOU = "d783823cc6284b929c2cd8df2167d212";

}
