// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the fragment side.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A fragment that can be started on a stack, hand a result back to the fragment that started it,
 * and take back presses before its activity does.
 */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onLazyInitView(Bundle savedInstanceState);

    boolean onBackPressedSupport();
}
