// Stand-in for com.rt.CEStreamExhausted (no artifact is served): the signal that the input
// stream of a character encoder has run out (thrown and caught in encoding.base.StreamEncoder).
package com.rt;

import java.io.IOException;

public class CEStreamExhausted extends IOException {

    public CEStreamExhausted() {
        super();
    }
}
