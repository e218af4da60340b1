package viewmodels;

import androidx.lifecycle.m0_2;

/**
 * The view model that OmidBridge's factory makes for any requested class; it has no state.
 */
public final class DefaultModel extends m0_2 {
}
