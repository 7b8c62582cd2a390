/*
 * Holds a LockFreeLinkedListNode in a final field. toString prints the node's own text between a
 * pooled prefix and a closing bracket.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;

import strings.StringPool;

public final class NodeRef {
   @JvmField
   @NotNull
   public final LockFreeLinkedListNode node;

   public NodeRef(@NotNull LockFreeLinkedListNode node) {
      this.node = node;
   }

   @Override
   @NotNull
   public String toString() {
      return StringPool.get(37183) + this.node + ']';
   }
}
