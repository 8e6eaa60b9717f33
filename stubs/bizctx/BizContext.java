// Stand-in for Alipay's business context of one SDK call, written for this project.
package bizctx;

public class BizContext {
    public volatile boolean activityCreated;
    public volatile boolean timedOut;
}
