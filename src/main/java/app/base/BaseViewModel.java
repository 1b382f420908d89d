package app.base;

import androidx.lifecycle.l0_2;

/**
 * Adds nothing to l0_2. It gives view models a shared base type.
 */
public class BaseViewModel extends l0_2 {
}
