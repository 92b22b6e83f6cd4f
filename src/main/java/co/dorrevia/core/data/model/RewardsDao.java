/*
 * Room data access contract for the rewards table. It exposes an observable query and a
 * suspend-style insert that takes a coroutine Continuation and returns Object.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.data.local.model.Reward;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RewardsDao {

    Flow<List<Reward>> getAll();

    Object insert(List<Reward> rewards, Continuation<? super Unit> continuation);
}
