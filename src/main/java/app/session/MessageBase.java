package app.session;

public class MessageBase {
   public int flags;
   /**
    * Each message gets its own queue when it is created.
    */
   public final a3.q_2 queue = new a3.q_2();
}
