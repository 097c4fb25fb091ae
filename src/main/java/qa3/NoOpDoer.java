/*
 * Gives BaseDoer a subclass whose init does nothing; the listener goes straight to the parent
 * constructor.
 */
package qa3;

import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * ================================================
 * 空实现的{@link BaseDoer}
 * <p>
 */
public class NoOpDoer extends BaseDoer {

    public NoOpDoer(IBaseListener listener) {
        super(listener);
    }

    @Override
    public void init() {

    }

}
