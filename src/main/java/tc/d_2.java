package tc;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Joins g1_2 and f0_2 into one abstract type without adding members.
 */
public abstract class d_2 extends MainCoroutineDispatcher implements Delay { }
