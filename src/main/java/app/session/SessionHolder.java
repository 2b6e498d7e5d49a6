/*
 * Pairs a session info with a MultiTypeHandler built from it.
 */
package app.session;

import app.callbacks3.MultiTypeHandler;

import state.SessionInfo;

public final class SessionHolder {
   public final SessionInfo info;
   public final MultiTypeHandler handler;

   public SessionHolder(SessionInfo info) {
      // A createdAt of 0 counts as unset and is stamped with the current time before the handler
      // receives the info.
      if (info.createdAt == 0L) {
         info.createdAt = System.currentTimeMillis();
      }

      this.info = info;
      this.handler = new MultiTypeHandler(info);
   }
}
