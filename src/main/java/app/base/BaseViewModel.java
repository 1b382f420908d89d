package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel. It gives view models a shared base type.
 */
public class BaseViewModel extends ViewModel {
}
