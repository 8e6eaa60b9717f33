// Stand-in for Alipay's AuthTask, written for this project.
package auth;

import bizctx.BizContext;

public class AuthTask {
    public BizContext bizContext;
}
