/*
 * Declares branch-contact storage: insert and delete-all are suspending calls, seen from Java as a
 * Continuation parameter and an Object result, and the full contact list is observed as a Flow.
 */
package co.dorrevia.core.data.model;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BranchContactDao {

    Object insert(List<BranchContact> branchContacts, Continuation<? super Unit> cont);

    Object deleteAllContacts(Continuation<? super Integer> continuation);

    Flow<List<BranchContact>> getAllBranchContacts();

}
