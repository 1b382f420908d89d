package tc;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Joins MainCoroutineDispatcher and Delay into one abstract type without adding members.
 */
public abstract class d_2 extends MainCoroutineDispatcher implements Delay { }
