// Stand-in for the short name X1.s_2 (build X): hands on to kotlin.NoWhenBranchMatchedException.
package X1;

public class s_2 extends kotlin.NoWhenBranchMatchedException {

}
