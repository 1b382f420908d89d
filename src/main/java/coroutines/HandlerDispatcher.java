package coroutines;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Joins MainCoroutineDispatcher and Delay into one abstract type without adding members.
 */
public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay { }
