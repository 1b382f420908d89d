package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to l0_2. It gives view models a shared base type.
 */
public class BaseViewModel extends ViewModel {
}
