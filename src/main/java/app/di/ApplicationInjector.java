/*
 * Declares the single inject() hook that GeneratedApplication calls from onCreate().
 */
package app.di;

public interface ApplicationInjector {
  void inject();
}
