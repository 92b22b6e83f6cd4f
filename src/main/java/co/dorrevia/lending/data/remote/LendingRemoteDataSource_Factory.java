/*
 * Provider that builds a LendingRemoteDataSource from a LendingApi and an I/O CoroutineDispatcher.
 * get asks both providers for a value on every call and passes them to newInstance, which
 * constructs a new data source each time. create only wraps the two providers and resolves
 * nothing.
 */
package co.dorrevia.lending.data.remote;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LendingRemoteDataSource_Factory implements Provider<LendingRemoteDataSource> {
  private final Provider<LendingApi> lendingApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LendingRemoteDataSource_Factory(Provider<LendingApi> lendingApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.lendingApiProvider = lendingApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LendingRemoteDataSource get() {
    return newInstance(lendingApiProvider.get(), ioDispatcherProvider.get());
  }

  public static LendingRemoteDataSource_Factory create(Provider<LendingApi> lendingApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LendingRemoteDataSource_Factory(lendingApiProvider, ioDispatcherProvider);
  }

  public static LendingRemoteDataSource newInstance(LendingApi lendingApi,
      CoroutineDispatcher ioDispatcher) {
    return new LendingRemoteDataSource(lendingApi, ioDispatcher);
  }
}
