// Stand-in for Unity Ads's DiagnosticEventRepository: the diagnostic event repository.
package com.unity3d.ads.core.data.repository;

public class DiagnosticEventRepository {
}
