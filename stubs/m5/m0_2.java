// Stand-in for an obfuscated GMS common-api internal (m5.m0_2), the sign-in coordinator whose field h
// billing/TaskRunnable reads as its callback (an m5.b0_2).
package m5;

public final class m0_2 {
    public Object h;
}
