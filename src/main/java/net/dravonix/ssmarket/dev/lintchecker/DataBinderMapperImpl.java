package net.dravonix.ssmarket.dev.lintchecker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper - DataBinding을 위한 기본 매퍼 클래스
 * 
 * 이 모듈에는 DataBinding 레이아웃이 등록되어 있지 않아 바인딩 객체를 생성하지 않으며,
 * 기본 어댑터 매퍼를 의존 매퍼로 제공합니다.
 * 
 * 주요 기능:
 * - 레이아웃 ID와 태그 매핑 관리
 * - 다른 DataBinding 라이브러리와의 연동
 * 
 * @see DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray idsWithTags = new SparseIntArray(0);

  /**
   * 레이아웃 ID와 뷰를 사용하여 해당 레이아웃에 대한 DataBinding 객체를 생성하는 메소드
   * 
   * @param component DataBinding 컴포넌트
   * @param view 바인딩할 뷰
   * @param layoutId 레이아웃 ID
   * @return 항상 null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    if (idsWithTags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * 레이아웃 ID와 여러 뷰 객체를 사용하여 해당 레이아웃에 대한 DataBinding 객체를 생성하는 메소드
   * 
   * @param component DataBinding 컴포넌트
   * @param views 바인딩할 뷰 배열
   * @param layoutId 레이아웃 ID
   * @return 항상 null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views != null && views.length != 0) {
      if (idsWithTags.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * 레이아웃 이름을 사용하여 해당 레이아웃의 ID를 반환하는 메소드
   * 
   * @param tag 레이아웃 이름 (태그)
   * @return 해당 레이아웃의 리소스 ID, 없으면 0
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * BR ID를 문자열로 변환하는 메소드
   * 
   * @param localId BR ID
   * @return 해당 BR 항목의 이름
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * 이 매퍼가 의존하는 다른 매퍼들을 수집하는 메소드
   * 
   * @return 의존 매퍼 목록
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * 레이아웃 이름과 ID 매핑을 위한 내부 클래스 각 레이아웃 파일의 이름과 그에 대응하는 리소스 ID를 저장
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * BR ID와 이름 매핑을 위한 내부 클래스 DataBinding에서 사용되는 변수들의 이름 매핑
   */
  static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
