// Stand-in for the Facebook SDK's view indexing task (the SDK is not served): a timer task that does nothing here.
package ac;

import java.util.TimerTask;

public class e_2 extends TimerTask {
    @Override
    public void run() {
    }
}
