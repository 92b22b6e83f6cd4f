package co.dorrevia.lending.data.remote;

import kotlinx.coroutines.CoroutineDispatcher;

import rt.a_2;

/**
 * Each get() builds a new LendingRemoteDataSource, so every call yields a distinct instance.
 */
public final class LendingRemoteDataSource_Factory implements a_2<LendingRemoteDataSource> {
  private final a_2<LendingApi> lendingApiProvider;

  private final a_2<CoroutineDispatcher> ioDispatcherProvider;

  public LendingRemoteDataSource_Factory(a_2<LendingApi> lendingApiProvider,
      a_2<CoroutineDispatcher> ioDispatcherProvider) {
    this.lendingApiProvider = lendingApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LendingRemoteDataSource get() {
    // Both providers are asked again on every call; nothing is cached here.
    return newInstance(lendingApiProvider.get(), ioDispatcherProvider.get());
  }

  public static LendingRemoteDataSource_Factory create(a_2<LendingApi> lendingApiProvider,
      a_2<CoroutineDispatcher> ioDispatcherProvider) {
    return new LendingRemoteDataSource_Factory(lendingApiProvider, ioDispatcherProvider);
  }

  /**
   * Builds the data source directly from ready values, without going through providers.
   */
  public static LendingRemoteDataSource newInstance(LendingApi lendingApi,
      CoroutineDispatcher ioDispatcher) {
    return new LendingRemoteDataSource(lendingApi, ioDispatcher);
  }
}
