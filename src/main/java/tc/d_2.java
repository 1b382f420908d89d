package tc;

import sc.f0_2;
import sc.g1_2;

/**
 * Joins g1_2 and f0_2 into one abstract type without adding members.
 */
public abstract class d_2 extends g1_2 implements f0_2 { }
