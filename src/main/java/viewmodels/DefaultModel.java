package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The view model that OmidBridge's factory makes for any requested class; it has no state.
 */
public final class DefaultModel extends ViewModel {
}
